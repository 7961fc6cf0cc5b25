/*
 * Holds one category's name, id, type and column list, read from JSON by Gson.
 */
package app.song

import com.google.gson.annotations.SerializedName

data class CategoryDetail(
    @SerializedName("name") val name: String,
    @SerializedName("id") val id: String,
    @SerializedName("type") val type: String,
    @SerializedName("cols") val cols: List<ColItem>
)
