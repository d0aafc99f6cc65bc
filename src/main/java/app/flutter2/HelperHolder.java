/*
 * Exposes the single ChannelCodecHolder instance as an interface constant.
 */
package app.flutter2;

public interface HelperHolder {
   ChannelCodecHolder helper = ChannelCodecHolder.INSTANCE;
}
