package co.brivedex.imis.feature.cart;

public final class R {
    private R() { }
}
