/*
 * Holds the outcome of one ping, and its setters return this so calls can be chained. PingTask
 * fills the addresses, delays, loss and domain from command output. Ping builds one directly with
 * only the domain and dnsResolved set to false when resolution fails. The defaults describe a
 * result nothing has filled in: empty strings, zero delays and 100 percent loss.
 */
package cn.draritro.networknat.ping;

/**
 * 定义Ping操作的结果
 */

public class PingResult {

    private String domain = "";
    private String ipv4 = "";
    private String ipv6 = "";
    private double maxDelay = 0;
    private double minDelay = 0;
    private double avgDelay = 0;
    /**
     * Starts at 100, so a result that was never filled from ping output reports total loss rather
     * than none.
     */
    private int lossPercent = 100;
    /**
     * Starts true, so the address family is counted as IPv4 until PingTask sees an Inet6Address.
     */
    private boolean isIpv4 = true;
    /**
     * Starts true. Ping sets it to false only when InetAddress.getByName throws
     * UnknownHostException.
     */
    private boolean dnsResolved = true;

    public double getAvgDelay() {
        return avgDelay;
    }

    public String getDomain() {
        return domain;
    }

    public String getIpv4() {
        return ipv4;
    }

    public String getIpv6() {
        return ipv6;
    }

    public int getLossPercent() {
        return lossPercent;
    }

    public double getMaxDelay() {
        return maxDelay;
    }

    public double getMinDelay() {
        return minDelay;
    }

    public boolean isDnsResolved() {
        return dnsResolved;
    }

    public boolean isIpv4() {
        return isIpv4;
    }

    /**
     * Returning this lets PingTask and Ping chain several setters in one statement.
     */
    public PingResult setAvgDelay(double avgDelay) {
        this.avgDelay = avgDelay;
        return this;
    }

    public PingResult setDnsResolved(boolean dnsResolved) {
        this.dnsResolved = dnsResolved;
        return this;
    }

    public PingResult setDomain(String domain) {
        this.domain = domain;
        return this;
    }

    public PingResult setIpv4(String ipv4) {
        this.ipv4 = ipv4;
        return this;
    }

    public PingResult setIpv6(String ipv6) {
        this.ipv6 = ipv6;
        return this;
    }

    public PingResult setIsIpv4(boolean ipv4) {
        isIpv4 = ipv4;
        return this;
    }

    public PingResult setLossPercent(int lossPercent) {
        this.lossPercent = lossPercent;
        return this;
    }

    public PingResult setMaxDelay(double maxDelay) {
        this.maxDelay = maxDelay;
        return this;
    }

    public PingResult setMinDelay(double minDelay) {
        this.minDelay = minDelay;
        return this;
    }

    /**
     * The delays are printed inside quotes, but lossPercent and the flags are printed bare.
     */
    @Override
    public String toString() {
        return "PingResult{" +
                "domain='" + domain + '\'' +
                ", ipv4='" + ipv4 + '\'' +
                ", ipv6='" + ipv6 + '\'' +
                ", maxDelay='" + maxDelay + '\'' +
                ", minDelay='" + minDelay + '\'' +
                ", avgDelay='" + avgDelay + '\'' +
                ", lossPercent=" + lossPercent +
                ", isIpv4=" + isIpv4 +
                ", dnsResolved=" + dnsResolved +
                '}';
    }
}
