// Stand-in for Google Mobile Ads (play-services-ads): RequestConfiguration's two tags under the name the app uses (-1 = unspecified).
package adconfig;

public final class AdRequestSettings {
    public int childDirectedTag = -1;
    public int underAgeTag = -1;
}
