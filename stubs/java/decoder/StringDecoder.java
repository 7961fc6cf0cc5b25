// Stand-in: the text of each hidden string is not in this copy of the app, and nothing is decoded here.
// Every call hands back its first argument unchanged ("" at every call site).
package decoder;

public final class StringDecoder {

    private StringDecoder() {
    }

    public static String decode(String text, String key) {
        return text;
    }
}
