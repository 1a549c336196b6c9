// Stand-in for the VK SDK's VKError.
package com.vk.sdk.api;

public class VKError {
    public final int errorCode;
    public String errorMessage;
    public VKError apiError;

    public VKError(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public String toString() {
        return "VKError{" + errorCode + ", " + errorMessage + (apiError == null ? "" : ", api " + apiError) + "}";
    }
}
