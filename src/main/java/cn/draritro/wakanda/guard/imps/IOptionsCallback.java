package cn.draritro.wakanda.guard.imps;

/**
 * Result of Guard.obtainAPMOptions: the "enable.report" switch, or failure when it is absent.
 */
public interface IOptionsCallback {
	void success(boolean isCanable);

	void failure();
}
