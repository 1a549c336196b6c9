/*
 * Parses each data row of /proc/net/tcp into a local IP and port. It finds the first row whose
 * local address is zero, then returns true when a row with a nonzero local address uses the same
 * port. Errors are printed and give false.
 */
package com.draritro.overseasdk.network;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads /proc/net/tcp and reports whether another socket shares the port of
 * the first entry bound to a zero local address.
 */
public class TcpConnectionChecker {

    public static class TcpEntry {
        public long localIp;

        public int localPort;

        public TcpEntry(String sl, String localIpHex, String localPortHex, String remoteIpHex, String remotePortHex, String st, String tx_queue, String rx_queue, String tr, String tm_when, String retrnsmt, String uid, String timeout, String inode) {
            Integer.parseInt(sl, 16);
            // After the split, the local IP in hex and the local port. A long is used because
            // FFFFFFFF overflows int.
            this.localIp = Long.parseLong(localIpHex, 16);
            // Port in hex, for example 1F90 becomes 8080.
            this.localPort = Integer.parseInt(localPortHex, 16);
        }

        /**
         * Splitting on non-word characters leaves an empty first element, so fields start at index
         * 1, and each ip:port pair becomes two entries.
         */
        static TcpEntry parse(String[] parts) {
            return new TcpEntry(parts[1], parts[2], parts[3], parts[4], parts[5], parts[6], parts[7], parts[8], parts[9], parts[10], parts[11], parts[12], parts[13], parts[14]);
        }
    }

    public static boolean hasTcpConnection() throws IOException {
        String tcpTblFile = "/proc/net/tcp";
        BufferedReader reader = null;
        boolean isTcpConnected = false;
        try {
            reader = new BufferedReader(new InputStreamReader(new FileInputStream(tcpTblFile)), 1000);
            String line = reader.readLine(); // skip header line
            List<TcpEntry> entries = new ArrayList<>();
            while ((line = reader.readLine()) != null) {
                // A row with fewer than 15 parts throws an index error here, which the catch turns
                // into false.
                String[] parts = line.split("\\W+");
                TcpEntry entry = TcpEntry.parse(parts);
                entries.add(entry);
            }
            reader.close();
            // -1 marks that no port was found, since real ports run from 0 to 65535.
            int listenPort = -1;
            for (TcpEntry e : entries) {
                // Zero is 0.0.0.0. The state column is not read, so the first zero-address row is
                // used whatever its state.
                if (e.localIp == 0) {
                    listenPort = e.localPort;
                    break;
                }
            }
            if (listenPort != -1) {
                for (TcpEntry e : entries) {
                    if (e.localIp != 0 && e.localPort == listenPort) {
                        isTcpConnected = true;
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing here also covers a failure that happens before the close inside the try.
            if (reader != null) {
                reader.close();
            }
        }
        return isTcpConnected;
    }
}
