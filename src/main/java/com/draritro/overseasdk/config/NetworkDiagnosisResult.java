package com.draritro.overseasdk.config;

import java.util.List;

/**
 * The network part of a diagnosis, carried from GetNetInfoWorker to DiagnoseNetworkActivity as JSON.
 */
public class NetworkDiagnosisResult {
    /** MCC followed by MNC, e.g. "310260" */
    private String networkOperator;
    private String networkCountryIso;
    private boolean connected;
    private String networkType;
    private String localIp;
    private String gateway;
    private List<String> dnsServers;

    public String getNetworkOperator() {
        return networkOperator;
    }

    public void setNetworkOperator(String networkOperator) {
        this.networkOperator = networkOperator;
    }

    public String getNetworkCountryIso() {
        return networkCountryIso;
    }

    public void setNetworkCountryIso(String networkCountryIso) {
        this.networkCountryIso = networkCountryIso;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setConnected(boolean connected) {
        this.connected = connected;
    }

    public String getNetworkType() {
        return networkType;
    }

    public void setNetworkType(String networkType) {
        this.networkType = networkType;
    }

    public String getLocalIp() {
        return localIp;
    }

    public void setLocalIp(String localIp) {
        this.localIp = localIp;
    }

    public String getGateway() {
        return gateway;
    }

    public void setGateway(String gateway) {
        this.gateway = gateway;
    }

    public List<String> getDnsServers() {
        return dnsServers;
    }

    public void setDnsServers(List<String> dnsServers) {
        this.dnsServers = dnsServers;
    }
}
