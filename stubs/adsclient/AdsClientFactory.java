// Stand-in for Google Mobile Ads (play-services-ads): the client factory of the SDK's internals (holds nothing here).
package adsclient;

public final class AdsClientFactory {
}
