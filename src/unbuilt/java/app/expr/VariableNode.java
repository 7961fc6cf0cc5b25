/*
 * Resolves a name node against the input. Kind 0 treats text as a dotted path into the JSONObject
 * stored under "default_key" in the parameter map. Any other kind is a string literal that
 * evaluates to text itself. resolvePath walks the path recursively, taking one segment per call.
 */
package app.expr;

import android.text.TextUtils;

import com.bytedance.adsdk.yp.yp.kt.md;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import nodetype.NodeType;

import node.ExpressionNode;

public final class VariableNode
        implements ExpressionNode
{
    public final int kind;
    public final String text;

    public VariableNode(String text, int kind)
    {
        this.kind = kind;
        this.text = text;
    }

    // Walks a dotted path such as "a.b[2].c"; string values are parsed as nested JSON.
    public static Object resolvePath(String[] pathParts, int index, JSONObject json) {
        // A null or empty path, a null object, or an index past the last segment ends the walk
        // with null.
        if (pathParts != null && pathParts.length > 0 && index < pathParts.length && json != null) {
            Object value;
            String part = pathParts[index];
            int openBracketIndex = part.indexOf("[");
            int closeBracketIndex = part.indexOf("]");
            // A segment such as "b[2]" reads key "b" and then element 2 of that JSONArray. Only
            // the first bracket pair counts, so "b[1][2]" reads element 1.
            if (openBracketIndex >= 0 && closeBracketIndex >= 0 && openBracketIndex <= closeBracketIndex) {
                String key = part.substring(0, openBracketIndex);
                int indexStart = openBracketIndex + 1;
                try {
                    // The variable is reused here to hold the parsed array index, not the bracket
                    // position. A non-numeric index prints the trace and returns null.
                    openBracketIndex = Integer.parseInt(part.substring(indexStart, closeBracketIndex));
                    Object entry = json.opt(key);
                    if (entry instanceof JSONArray) {
                        // JSONArray.opt returns null for an index out of range, and a key whose
                        // value is not an array also yields null.
                        value = ((JSONArray) entry).opt(openBracketIndex);
                    } else {
                        value = null;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return null;
                }
            } else {
                value = json.opt(part);
            }
            if (index == pathParts.length - 1) {
                return value;
            }
            // An intermediate string value is parsed as JSON text and walked further. If it does
            // not parse, that string is returned as is, even though path segments remain.
            if (value instanceof String) {
                try {
                    return resolvePath(pathParts, index + 1, new JSONObject((String) value));
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    return value;
                }
            } else if (value instanceof JSONObject) {
                // Any other intermediate type, including numbers and arrays, ends the walk with
                // null.
                return resolvePath(pathParts, index + 1, (JSONObject) value);
            }
        }
        return null;
    }

    @Override
    public final Object evaluate(Map paramMap)
    {
        switch (kind)
        {
            default:
                return text;
            case 0:
                Object value = null;
                // A null or empty map yields null without touching the path.
                if ((paramMap != null) && (paramMap.size() > 0))
                {
                    JSONObject input = (JSONObject) paramMap.get("default_key");
                    if (TextUtils.isEmpty(text)) {
                        value = null;
                    } else {
                        // split takes a regex, so the dot is escaped to split on literal dots:
                        // "a.b[2].c" becomes a, b[2] and c.
                        value = resolvePath(text.split("\\."), 0, input);
                    }
                    // JSONObject.NULL from the JSON is mapped to Java null, so callers see a
                    // single kind of missing value.
                    if (value == JSONObject.NULL)
                    {
                        value = null;
                    }
                }
                return value;
        }
    }

    @Override
    public final NodeType getNodeType()
    {
        switch (kind)
        {
            default:
                return md.STRING;
            case 0:
                return md.VARIABLE;
        }
    }

    @Override
    public final String toExpressionString()
    {
        switch (kind)
        {
            default:
                return android.support.v4.media.a_2.k(text, new StringBuilder("'"), "'");
            case 0:
                return text;
        }
    }

    @Override
    public final String toString()
    {
        switch (kind)
        {
            default:
                return toExpressionString();
            case 0:
                return android.support.v4.media.a_2.k(text, new StringBuilder("VariableNode [literals="), "]");
        }
    }
}
