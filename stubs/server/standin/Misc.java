/*
 * Stand-in backend: feedback, reports, image uploads, channel attribution reports.
 */
package standin;

final class Misc {
    private Misc() {
    }

    static void register(StandInServer s) {
    }
}
