package cn.draritro.jarvis.hourglass.imps;

/**
 * 计时器: start, stop and release the timer, and ask whether it is running.
 */
public interface IHourglass {

    public boolean isWorking();

    public void onDestory();

    public void start();

    public void stop();
}
