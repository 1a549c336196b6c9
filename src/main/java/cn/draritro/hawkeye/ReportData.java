/*
 * Accumulates request statistics. Each increment method adds under the object's lock, and each
 * obtain method returns a value and resets it to zero, so a value covers the period since the
 * previous read. obtainAvgReqTime divides by request_success, so it must be called before
 * obtainRequestSuccess, which zeroes that count.
 */
package cn.draritro.hawkeye;

import cn.draritro.wakanda.db.imps.IData;

public class ReportData implements IData {

	public int records = 0; // 当前包含多少条网络请求记录
	public long totalbytes = 0; // 总上传字节数
	public int request_success = 0; // 成功次数
	public int request_fail = 0; // 失败次数
	/**
	 * Holds the running sum of request times, not an average, until obtainAvgReqTime divides it.
	 */
	public long avg_req_time = 0;
	public long max_req_time = 0;

	public String report_ip;

	public void incrementMaxDelay(long delay) {
		synchronized (this) {
			if (max_req_time < delay) {
				max_req_time = delay;
			}
		}
	}

	public void incrementRecords(int num) {
		synchronized (this) {
			records += num;
		}
	}

	public void incrementReqTime(long time) {
		synchronized (this) {
			avg_req_time += time;
		}
	}

	public void incrementRequestFail() {
		synchronized (this) {
			request_fail++;
		}
	}

	public void incrementRequestSuccess() {
		synchronized (this) {
			request_success++;
		}
	}

	public void incrementTotalbytes(long num) {
		synchronized (this) {
			totalbytes += num;
		}
	}

	public long obtainAvgReqTime() {
		long ret = 0;
		if (request_success != 0) {
			// For example, times 100 and 300 with two successes give 400/2 = 200; with no
			// successes the result is 0, but the sum is still cleared.
			ret = avg_req_time/request_success;
		}
		synchronized (this) {
			avg_req_time = 0;
		}
		
		return ret;
	}

	public String obtainIPV4() {
		return report_ip;
	}

	public long obtainMaxDelay() {
		long ret = max_req_time;
		synchronized (this) {
			max_req_time = 0;
		}
		return ret;
	}

	public int obtainRecords() {
		int ret = records;
		synchronized (this) {
			records = 0;
		}
		return ret;
	}

	public int obtainRequestFail() {
		int ret = request_fail;
		synchronized (this) {
			request_fail = 0;
		}
		return ret;
	}

	public int obtainRequestSuccess() {
		int ret = request_success;
		synchronized (this) {
			request_success = 0;
		}
		return ret;
	}

	public long obtainTotalbytes() {
		long ret = totalbytes;
		synchronized (this) {
			totalbytes = 0;
		}
		return ret;
	}

	@Override
	public void onDestory() {
	}

}
