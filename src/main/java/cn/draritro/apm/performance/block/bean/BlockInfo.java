package cn.draritro.apm.performance.block.bean;

/**
 * 卡顿信息, handed to OnBlockInfoUpdateListener.
 */
public class BlockInfo {
}
