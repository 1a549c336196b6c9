/*
 * Fluent configuration surface for Hourglass: each method returns the Hourglass itself, so
 * setConfig, setCallback and builder calls can be chained.
 */
package cn.draritro.jarvis.hourglass.imps;

import cn.draritro.jarvis.hourglass.Hourglass;

public interface IConfig {

    /**
     * 设置这个计数器.
     * 每多少秒, 计数一次
     */
    public Hourglass setConfig(Hourglass.HourglassConfig config);

    /**
     * 设置监测IHourglassCallback
     */
    public Hourglass setCallback(IHourglassCallback cb);

    /**
     * builder模式的一个快速写法
     */
    public Hourglass builder();

}
