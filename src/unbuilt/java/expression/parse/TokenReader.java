/*
 * Reads one token of an expression string at a given index, with mode choosing the token kind:
 * function name, comma, spaces, left parenthesis, operator, closing parenthesis, identifier,
 * number or quoted string. Each mode either pushes a node on the head of the shared
 * processedTokens deque and returns the index just past what it consumed, or pushes nothing and
 * returns expressionParser.parseNext for the same index. The deque works as a stack, with later
 * tokens nearer the head. The closing-parenthesis mode pops back to the nearest function or
 * parenthesis marker and folds the enclosed tokens into one node.
 */
package expression.parse;

import com.bumptech.glide.c;
import com.bytedance.adsdk.yp.yp.kt.dk;
import com.bytedance.adsdk.yp.yp.kt.kt;
import com.bytedance.adsdk.yp.yp.kt.v_2;
import com.bytedance.adsdk.yp.yp.kt.yp;

import java.util.Deque;
import java.util.LinkedList;

import app.expr.FunctionCallNode;
import app.expr.LiteralNode;
import app.expr.VariableNode;
import ast.ExpressionNode;
import parser.ExpressionParser;
import util.DeviceIdStore;

public final class TokenReader extends TokenScanner {

    // Selects which kind of token this reader recognizes
    public final int mode;

    public TokenReader(int mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final int parseToken(String currentExpression, int startIndex, Deque<ExpressionNode> processedTokens, ExpressionParser expressionParser) {
        // Stays 0 except in mode 7, where it records that a decimal point has been read; mode 4
        // only uses it as the index 0.
        int flag = 0;
        switch (mode) {
            case 0:
                // Mode 0 treats a run of letters and digits as a function name only when '('
                // follows directly. For "max(a,b)" at 0 the scan stops at index 3, pushes a node
                // named "max" and returns 4, so the parenthesis is consumed here and no
                // left-parenthesis marker is pushed.
                int currentIdx = startIndex;
                char currentCh = charAt(currentIdx, currentExpression);
                while (DeviceIdStore.isLetter(currentCh) || DeviceIdStore.isDigit(currentCh)) {
                    currentIdx++;
                    currentCh = charAt(currentIdx, currentExpression);
                }
                if ('(' == currentCh) {
                    FunctionCallNode functionCallNode = new FunctionCallNode();
                    functionCallNode.name = currentExpression.substring(startIndex, currentIdx);
                    processedTokens.push(functionCallNode);
                    return currentIdx + 1;
                } else {
                    // Anything else, including a name with a space before '(', goes to the next
                    // reader, which starts again at startIndex rather than at currentIdx.
                    return expressionParser.parseNext(currentExpression, startIndex, processedTokens);
                }
            case 1:
                if (',' == charAt(startIndex, currentExpression)) {
                    // The comma marker holds no value; mode 5 uses it to split function arguments.
                    processedTokens.push(new LiteralNode(kt.COMMA, 0));
                    return startIndex + 1;
                } else {
                    return expressionParser.parseNext(currentExpression, startIndex, processedTokens);
                }
            case 2:
                char spaceChar = charAt(startIndex, currentExpression);
                // Only the space character is skipped, and nothing is pushed; the next reader
                // starts at the first non-space position.
                while (' ' == spaceChar) {
                    startIndex++;
                    spaceChar = charAt(startIndex, currentExpression);
                }
                return expressionParser.parseNext(currentExpression, startIndex, processedTokens);
            case 3:
                if ('(' == charAt(startIndex, currentExpression)) {
                    processedTokens.push(new LiteralNode(kt.LEFT_PAREN, 0));
                    return startIndex + 1;
                } else {
                    return expressionParser.parseNext(currentExpression, startIndex, processedTokens);
                }
            case 4:
                char operatorChar = charAt(startIndex, currentExpression);
                if ('+' == operatorChar || '-' == operatorChar || '*' == operatorChar || '/' == operatorChar || '%' == operatorChar
                        || '=' == operatorChar || '>' == operatorChar || '<' == operatorChar || '!' == operatorChar || '&' == operatorChar
                        || '|' == operatorChar || '?' == operatorChar || ':' == operatorChar) {
                    // The two-character form is tried first, so a pair such as "&&" becomes one
                    // operator when v_2.r holds that pair. Past the end charAt yields 0x1a, so an
                    // operator at the end of the text forms a pair that misses the lookup and
                    // falls through to the single character.
                    char[] chars = new char[2];
                    chars[flag] = charAt(startIndex, currentExpression);
                    chars[1] = charAt(startIndex + 1, currentExpression);
                    String twoCh = new String(chars);
                    if (v_2.r.get(twoCh) != null) {
                        processedTokens.push(new LiteralNode((v_2) v_2.r.get(twoCh), 3));
                        return startIndex + 2; // 消耗了两个字符
                    }
                    twoCh = String.valueOf(charAt(startIndex, currentExpression));
                    v_2 operator = (v_2) v_2.r.get(twoCh);
                    if (operator != null) {
                        processedTokens.push(new LiteralNode(operator, 3));
                        return startIndex + 1; // 只消耗了一个字符
                    }
                    // A listed operator character that v_2.r holds in neither form stops the
                    // parse, with the text before it in the message.
                    throw new IllegalArgumentException(
                            "Unrecognized:" + twoCh + "examine:" + currentExpression.substring(0, startIndex));
                }
                return expressionParser.parseNext(currentExpression, startIndex, processedTokens);
            case 5:
                if (')' == charAt(startIndex, currentExpression)) {
                    // On ')' tokens are popped until a function node, a left-parenthesis marker or
                    // an empty deque; addFirst restores source order. For "max(1,2)" the pops are
                    // 2, comma, 1 and then the max node, giving [1, comma, 2].
                    LinkedList<ExpressionNode> internalTokens = new LinkedList<ExpressionNode>();
                    ExpressionNode token = processedTokens.pollFirst();
                    while (!(token == null || token.getType() == yp.METHOD || token.getType() == kt.LEFT_PAREN)) {
                        internalTokens.addFirst(token);
                        token = processedTokens.pollFirst();
                    }
                    if (token == null) {
                        // An empty deque here means the ')' had no matching opener.
                        throw new IllegalArgumentException(currentExpression.substring(0, startIndex));
                    } else if (token.getType() == yp.METHOD) {
                        FunctionCallNode functionNode = (FunctionCallNode) token;
                        LinkedList<ExpressionNode> mixedList = new LinkedList<ExpressionNode>();
                        LinkedList<ExpressionNode> subList = new LinkedList<ExpressionNode>();
                        // Each comma closes one argument list, which goes to
                        // c.buildExpressionTree; [1, comma, 2] gives two arguments.
                        for (ExpressionNode node : internalTokens) {
                            if (node.getType() == kt.COMMA) {
                                mixedList.add(c.buildExpressionTree(subList, currentExpression, startIndex));
                                subList.clear();
                                continue;
                            }
                            subList.addLast(node);
                        }
                        // This keeps "f()" at zero arguments instead of building one from an empty
                        // list.
                        if (!subList.isEmpty()) {
                            mixedList.add(c.buildExpressionTree(subList, currentExpression, startIndex));
                        }
                        functionNode.arguments = mixedList.toArray(new ExpressionNode[mixedList.size()]);
                        // The function node returns to the deque as a finished operand.
                        processedTokens.push(functionNode);
                        return startIndex + 1;
                    }
                    // For a grouping parenthesis the popped marker is dropped and only the built
                    // tree is pushed, so "(a)" leaves one node.
                    processedTokens.push(c.buildExpressionTree(internalTokens, currentExpression, startIndex));
                    return startIndex + 1;
                } else {
                    return expressionParser.parseNext(currentExpression, startIndex, processedTokens);
                }
            case 6:
                // Mode 6 reads an identifier that starts with a letter or '$' and may go on with
                // letters, digits and . [ ] _ - $. So "user.list[0].name" is one token, and "a-b"
                // is read as a single identifier, not a subtraction.
                int internalOffset = 0;
                char identChar = charAt(startIndex + internalOffset, currentExpression);
                if (!(DeviceIdStore.isLetter(identChar) || '$' == identChar)) {
                    return expressionParser.parseNext(currentExpression, startIndex, processedTokens);
                }
                internalOffset = internalOffset + 1;
                identChar = charAt(startIndex + internalOffset, currentExpression);
                while (DeviceIdStore.isLetter(identChar) || DeviceIdStore.isDigit(identChar) || '.' == identChar
                        || '[' == identChar || ']' == identChar || '_' == identChar || '-' == identChar || '$' == identChar) {
                    internalOffset = internalOffset + 1;
                    identChar = charAt(startIndex + internalOffset, currentExpression);
                }
                String identifier = currentExpression.substring(startIndex, startIndex + internalOffset);
                // The keyword lookup ignores case, but the pushed literal keeps the text as
                // written.
                final dk keyword = (dk) dk.a.get(identifier.toLowerCase());
                if (keyword != null) {
                    processedTokens.push(new LiteralNode(identifier));
                    return startIndex + internalOffset;
                }
                // A name not in dk.a becomes a variable node of kind 0; quoted strings use kind 1.
                processedTokens.push(new VariableNode(identifier, 0));
                return startIndex + internalOffset;
            case 7:
                int numberLength = 0;
                boolean isNumberStart = false;
                char numberChar = charAt(startIndex, currentExpression);
                if ('-' == numberChar) {
                    // A '-' counts as a sign only when the deque is empty or its head is an
                    // operator node. So "2*-3" reads -3 here, while in "a-3" the '-' is passed on
                    // to the next reader. A sign with no digit after it is an error.
                    if (processedTokens.peek() == null || processedTokens.peek().getType() instanceof v_2) {
                        char nextChar = charAt(startIndex + 1, currentExpression);
                        if (!DeviceIdStore.isDigit(nextChar)) {
                            throw new IllegalArgumentException(
                                    "Unrecognized - symbol, not a negative number or operator, problem range:" + currentExpression.substring(0, startIndex));
                        }
                        isNumberStart = true;
                    } else {
                        isNumberStart = false;
                    }
                } else {
                    isNumberStart = DeviceIdStore.isDigit(numberChar);
                }
                if (!isNumberStart) {
                    return expressionParser.parseNext(currentExpression, startIndex, processedTokens);
                }
                if ('-' == charAt(startIndex + numberLength, currentExpression)) {
                    numberLength = numberLength + 1;
                }
                numberChar = charAt(startIndex + numberLength, currentExpression);
                // At most one '.' is accepted: the first sets flag to 1, so the loop stops at any
                // later one.
                while (DeviceIdStore.isDigit(numberChar) || (flag == 0 && '.' == numberChar)) {
                    numberLength = numberLength + 1;
                    if ('.' == numberChar) {
                        flag = 1;
                    }
                    numberChar = charAt(startIndex + numberLength, currentExpression);
                }
                // A second point, as in "1.2.3", ends the scan on '.' and is rejected here rather
                // than left as ".3" for another reader.
                if ('.' == numberChar) {
                    throw new IllegalArgumentException(
                            "Illegal negative number format, problem interval:" + currentExpression.substring(startIndex, startIndex + numberLength));
                }
                String numberText = currentExpression.substring(startIndex, startIndex + numberLength);
                LiteralNode numberNode = new LiteralNode();
                // Decimals become Float, or Double if the Float overflows to infinity. Whole
                // numbers become Integer and fall back to Long above 2147483647, as with
                // "3000000000". Beyond the long range Long.valueOf still throws
                // NumberFormatException.
                if (numberText.indexOf('.') >= 0) {
                    Float floatValue = Float.valueOf(numberText);
                    numberNode.value = floatValue;
                    if (Float.isInfinite(floatValue)) {
                        numberNode.value = Double.valueOf(numberText);
                    }
                } else {
                    try {
                        numberNode.value = Integer.valueOf(numberText);
                    } catch (NumberFormatException e) {
                        numberNode.value = Long.valueOf(numberText);
                    }
                }
                processedTokens.push(numberNode);
                return startIndex + numberLength;
            default:
                // The default mode reads a single-quoted string with no escape handling. The scan
                // stops at the next quote or at the end of the text; at the end charAt returns
                // 0x1a rather than a quote, so an unclosed string throws.
                if ('\'' == charAt(startIndex, currentExpression)) {
                    final int q1 = startIndex + 1;
                    int q2 = q1;
                    final int len = currentExpression.length();
                    while (q2 < len && charAt(q2, currentExpression) != '\'') {
                        q2++;
                    }
                    if (charAt(q2, currentExpression) != '\'') {
                        throw new com.bytedance.adsdk.yp.dk.dk(
                                android.support.v4.media.a_2.C("String expression not surrounded by ',problem area:",
                                        currentExpression.substring(startIndex)));
                    }
                    // For "'ab'+x" at 0, q1 is 1 and q2 is 3, so "ab" is pushed as a kind-1
                    // variable node and 4 is returned, just past the closing quote.
                    String text = currentExpression.substring(q1, q2);
                    processedTokens.push(new VariableNode(text, 1));
                    return q2 + 1;
                } else {
                    return expressionParser.parseNext(currentExpression, startIndex, processedTokens);
                }
        }

    }
}
