package cn.draritro.jarvis.hourglass.imps;

/**
 * 计时回调: pointOfTime runs on the timer's thread at every interval.
 */
public interface IHourglassCallback {

    public void onStart();

    public void pointOfTime();

    public void onStop();
}
