/*
 * Renders a list as a brace-wrapped string, with each element on its own line followed by " ,",
 * and recurses into nested lists. Null and empty lists give fixed messages.
 */
package app.util;

import text.StringBuilders;

import java.util.List;

public final class ListFormatter {

    public static String formatList(List list) {
        if (list == null) {
            return "list is null";
        } else if (list.isEmpty()) {
            return "list is empty";
        }
        final String lineBreak = "\n";
        StringBuilder builder = StringBuilders.of(lineBreak, "{" + lineBreak + " ");
        for (Object element : list) {
            if (element instanceof List) {
                // A nested list's text is appended with no trailing separator.
                builder.append(formatList((List) element));
            } else {
                builder.append(String.valueOf(element)).append(" ,").append(lineBreak).append(" ");
            }
        }
        builder.append("}");
        return builder.toString();
    }

}
