/*
 * Stand-in backend: document and web-page interpretation: uploads, records, summaries, streamed answers, uses left.
 */
package standin;

final class Docs {
    private Docs() {
    }

    static void register(StandInServer s) {
    }
}
