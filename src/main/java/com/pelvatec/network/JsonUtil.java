/*
 * Two independent static string helpers: formatJson indents JSON text by scanning it one character
 * at a time, and decodeUnicode turns backslash escapes back into characters. Neither one parses
 * JSON, so brackets, braces and commas inside quoted values are treated like structural ones.
 */
package com.pelvatec.network;

public class JsonUtil {


    //格式化json
    public static String formatJson(String json) {
        if (json == null || "".equals(json)) {
            return "";
        }
        // Example: {"a":1,"b":[2]} becomes separate lines: {, then a tab and "a":1, then a tab and
        // "b":[, then two tabs and 2, then a tab and ], then }.
        StringBuilder sb = new StringBuilder();
        char last = '\0';
        char current = '\0';
        // Depth is never checked, so more closers than openers drive it negative, and
        // addIndentBlank then appends no tabs.
        int indent = 0;
        for (int i = 0; i < json.length(); i++) {
            // The previous character is kept only so the comma case can skip the line break after
            // a comma preceded by a backslash.
            last = current;
            current = json.charAt(i);
            switch (current) {
                case '{':                   //将所有的“{”和“[”转换成是“{”或者“[”+换行+缩进
                case '[':
                    sb.append(current);
                    sb.append('\n');
                    indent++;
                    addIndentBlank(sb, indent);
                    break;
                case '}':                  //将所有的“}”和“]”转换换成是换行+缩进+“}”或者“]”
                case ']':
                    sb.append('\n');
                    indent--;
                    addIndentBlank(sb, indent);
                    sb.append(current);
                    break;
                case ',':                  //将未转义的“,”转换成是“,”+换行+缩进
                    sb.append(current);
                    if (last != '\\') {
                        sb.append('\n');
                        addIndentBlank(sb, indent);
                    }
                    break;
                default:
                    sb.append(current);
            }
        }
        return sb.toString();
    }


    /*
    添加缩进
    * */
    private static void addIndentBlank(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }


    /**
     * Unicode转中文的方法
     * 进行字符转换
     *
     * @param utfString Unicode字符串
     */
    public static String decodeUnicode(String utfString) {
        // Walks the input once. A backslash consumes the next character, and for u also the four
        // hex digits after it, so an escape cut short at the end of the string throws
        // StringIndexOutOfBoundsException.
        StringBuffer sb = new StringBuffer(utfString.length());
        int off = 0;
        while (off < utfString.length()) {
            char aChar = utfString.charAt(off++);
            if (aChar == '\\') {
                aChar = utfString.charAt(off++);
                if (aChar == 'u') {
                    // Read the xxxx
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        aChar = utfString.charAt(off++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + aChar - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar - 'A';
                                break;
                            default:
                                throw new IllegalArgumentException(
                                        "Malformed   \\uxxxx   encoding.");
                        }
                    }
                    sb.append((char) value);
                } else {
                    // Escapes other than t, r, n and f keep the escaped character and drop the
                    // backslash, so a backslash followed by a quote yields just the quote.
                    if (aChar == 't') {
                        aChar = '\t';
                    } else if (aChar == 'r') {
                        aChar = '\r';
                    } else if (aChar == 'n') {
                        aChar = '\n';
                    } else if (aChar == 'f') {
                        aChar = '\f';
                    }
                    sb.append(aChar);
                }
            } else {
                sb.append(aChar);
            }
        }
        return sb.toString();
    }
}
