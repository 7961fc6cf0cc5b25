/*
 * Base type for the token readers: parseToken consumes one token and returns the next index, and
 * the two helpers read characters without running past the end of the string.
 */
package expression.parse;

import java.util.Deque;

import ast.ExpressionNode;
import parser.ExpressionParser;
import util.DeviceIdStore;

public abstract class TokenScanner {
    public abstract int parseToken(String currentExpression, int startIndex, Deque<ExpressionNode> processedTokens,
                                   ExpressionParser expressionParser);

    /**
     * Returns the index after a run of letters and digits, so for "ab1+" from 0 it returns 3.
     */
    public int getIdentifier(int startIndex, String currentExpression) {
        int length = 0;
        char current = TokenScanner.charAt(startIndex, currentExpression);
        while (DeviceIdStore.isLetter(current) || DeviceIdStore.isDigit(current)) {
            length = length + 1;
            current = TokenScanner.charAt(startIndex + length, currentExpression);
        }
        return startIndex + length;
    }

    // Returns the SUB control character (0x1A) once the position is past the end
    public static char charAt(int pos, String expression) {
        if (pos >= expression.length()) return (char) 0x1a;
        return expression.charAt(pos);
    }
}
