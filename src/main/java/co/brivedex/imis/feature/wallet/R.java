package co.brivedex.imis.feature.wallet;

public final class R {
    private R() {
    }
}
