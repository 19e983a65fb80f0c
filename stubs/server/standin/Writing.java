/*
 * Stand-in backend: AI writing: streamed articles, rewriting, sensitive words, writing works and charges.
 */
package standin;

final class Writing {
    private Writing() {
    }

    static void register(StandInServer s) {
    }
}
