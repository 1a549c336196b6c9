/*
 * Callback interface that passes each BlockInfo to outside code.
 */
package cn.draritro.apm.performance.block.core;

import cn.draritro.apm.performance.block.bean.BlockInfo;

/**
 * 给外部提供的回调 外部通过回调获取 堆栈信息
 */
public interface OnBlockInfoUpdateListener {
    void onBlockInfoUpdate(BlockInfo info);
}
