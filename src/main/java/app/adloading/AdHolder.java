package app.adloading;

public final class AdHolder {
    public final AdEntry ad;

    public AdHolder(AdEntry adEntry) {
        this.ad = adEntry;
    }
}
