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
    /**
     * Kind 0 is a variable looked up in the input; any other kind is a string literal returned as
     * written.
     */
    public final int kind;
    public final String text;

    public VariableNode(String literals, int i)
    {
        kind = i;
        text = literals;
    }

    // Walks a dotted path such as "a.b[2].c"; string values are parsed as nested JSON.
    public static Object resolvePath(String[] paramArrayOfString, int paramInt, JSONObject paramJSONObject) {
        // Returns null for an empty path, an index past the end, or a missing object.
        if (paramArrayOfString != null && paramArrayOfString.length > 0 && paramInt < paramArrayOfString.length && paramJSONObject != null) {
            Object obj;
            String str = paramArrayOfString[paramInt];
            // Only the first bracket pair counts, so "a[1][2]" reads only index 1 of "a".
            int openBracketIndex = str.indexOf("[");
            int closeBracketIndex = str.indexOf("]");
            if (openBracketIndex >= 0 && closeBracketIndex >= 0 && openBracketIndex <= closeBracketIndex) {
                String str2 = str.substring(0, openBracketIndex);
                int i = openBracketIndex + 1;
                try {
                    // A non-numeric index such as "a[x]" returns null; an index out of range
                    // yields null through JSONArray.opt.
                    openBracketIndex = Integer.parseInt(str.substring(i, closeBracketIndex));
                    Object opt = paramJSONObject.opt(str2);
                    if (opt instanceof JSONArray) {
                        obj = ((JSONArray) opt).opt(openBracketIndex);
                    } else {
                        obj = null;
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    return null;
                }
            } else {
                obj = paramJSONObject.opt(str);
            }
            if (paramInt == paramArrayOfString.length - 1) {
                return obj;
            }
            // A string value that is valid JSON is parsed so the path can continue inside it; if
            // parsing fails, the string itself is returned.
            if (obj instanceof String) {
                try {
                    return resolvePath(paramArrayOfString, paramInt + 1, new JSONObject((String) obj));
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    return obj;
                }
            } else if (obj instanceof JSONObject) {
                return resolvePath(paramArrayOfString, paramInt + 1, (JSONObject) obj);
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
                Object obj = null;
                // Variables read the JSONObject stored under "default_key"; an empty or null map
                // gives null.
                if ((paramMap != null) && (paramMap.size() > 0))
                {
                    Object obj2 = (JSONObject) paramMap.get("default_key");
                    if (TextUtils.isEmpty(text)) {
                        obj = null;
                    } else {
                        obj = resolvePath(text.split("\\."), 0, (JSONObject) obj2);
                    }
                    // A JSON null becomes Java null so the null rules in other nodes apply.
                    if (obj == JSONObject.NULL)
                    {
                        obj = null;
                    }
                }
                return obj;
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
                // String literals print wrapped in single quotes, with no escaping of quotes
                // inside.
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
