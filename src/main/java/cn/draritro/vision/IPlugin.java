package cn.draritro.vision;

/**
 * 插件接口方法
 * <p/>
 * 当前所有插件必须实现此接口.
 */
public interface IPlugin {
    /**
     * 获取插件名称
     *
     * @return 插件名称
     */
    public String getPluginName();

    /**
     * 标识当前插件是否可用
     *
     * @return 是否可用
     */
    public boolean isCanWork();

    /**
     * 标识当前插件是否可用
     *
     * @param isCanWork 是否可用
     */
    public void setCanWork(boolean isCanWork);

    /**
     * 当插件工作完成后,
     * 调用onDestroy方法, 通知插件进行释放资源
     */
    public void onDestroy();
}
