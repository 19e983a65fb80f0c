/*
 * Stand-in backend: making PPT decks: outlines streamed, AI help, covers, works and their files, templates, quotas.
 */
package standin;

final class Ppt {
    private Ppt() {
    }

    static void register(StandInServer s) {
    }
}
