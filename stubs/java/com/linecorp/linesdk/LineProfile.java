// Stand-in for the LINE SDK's LineProfile: the fields a profile is read back by (through Gson).
package com.linecorp.linesdk;

public class LineProfile {
    private final String userId;
    private final String displayName;

    public LineProfile(String userId, String displayName) {
        this.userId = userId;
        this.displayName = displayName;
    }
}
