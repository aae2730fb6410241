// Stand-in for the B4A runtime's Regex keyword (not the real library), over java.util.regex.
package anywheresoftware.b4a.keywords;

import java.util.regex.Pattern;

public class Regex {
    public static boolean IsMatch(String pattern, String text) {
        return Pattern.matches(pattern, text);
    }

    public static String[] Split(String pattern, String text) {
        return text.length() == 0 ? new String[0] : text.split(pattern);
    }

    public static String Replace2(String pattern, int options, String text, String template) {
        return Pattern.compile(pattern, options).matcher(text).replaceAll(template);
    }
}
