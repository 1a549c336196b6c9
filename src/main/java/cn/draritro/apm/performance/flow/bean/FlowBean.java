package cn.draritro.apm.performance.flow.bean;

/**
 * 流量: bytes sent and received, and the time of the reading in seconds.
 */
public class FlowBean {
    public long upFlow;
    public long downFlow;
    public long time;

    @Override
    public String toString() {
        return "FlowBean{upFlow=" + upFlow + ", downFlow=" + downFlow + ", time=" + time + '}';
    }
}
