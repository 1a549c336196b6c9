/*
 * Base for plugins: each one starts usable and takes the context stored in the Avenger config when
 * it is constructed. It therefore gets a context only if built after initSystem has set one.
 * obtain returns the object cast to T.
 */
package cn.draritro.vision;

import android.content.Context;

/**
 * 插件基类， 当前所有插件必须继承此类.
 */
public abstract class BasePlugin<T extends BasePlugin> implements IPlugin {
    /**
     * 标识当前插件是否可用
     */
    protected boolean mIsCanWork;
    /**
     * 上下文
     */
    protected Context mContext = null;

    public BasePlugin() {
        mIsCanWork = true;
        mContext = Avenger.getInstance().getAvengerConfig().getContext();
    }

    @Override
    public boolean isCanWork() {
        return this.mIsCanWork;
    }

    @Override
    public void setCanWork(boolean isCanWork) {
        this.mIsCanWork = isCanWork;
    }

    public T obtain() {
        return (T) this;
    }
}
