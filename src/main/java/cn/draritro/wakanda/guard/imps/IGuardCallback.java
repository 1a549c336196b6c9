package cn.draritro.wakanda.guard.imps;

import java.util.List;

/**
 * Result of Guard.obtain: the domain and ip2area lists, or a failure (network) or exception
 * (reply unusable).
 */
public interface IGuardCallback {
	void onSuccess(int code, List<String> domains, List<String> ip2area);

	void onFailure(int code, String message);

	void onException(int code, String message);
}
