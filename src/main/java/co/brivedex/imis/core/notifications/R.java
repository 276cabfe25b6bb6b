package co.brivedex.imis.core.notifications;

public final class R {

    private R() {
    }
}
