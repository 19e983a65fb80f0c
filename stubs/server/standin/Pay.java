/*
 * Stand-in backend: billing (not rebuilt as a service): orders stay unpaid until a test's own call pays them; VIP plans, packs, coupons, card codes, recharge record.
 */
package standin;

final class Pay {
    private Pay() {
    }

    static void register(StandInServer s) {
    }
}
