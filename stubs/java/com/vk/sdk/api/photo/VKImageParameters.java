// Stand-in for the VK SDK's VKImageParameters (upload settings; the stand-in has none).
package com.vk.sdk.api.photo;

public class VKImageParameters {
}
