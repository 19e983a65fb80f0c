/*
 * Stand-in backend: file conversion tools: the object store the OSS SDK uploads to, conversion jobs and their history.
 */
package standin;

final class Tools {
    private Tools() {
    }

    static void register(StandInServer s) {
    }
}
