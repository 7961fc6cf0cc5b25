package cn.elmetro.mflsyd.utils

import android.util.Log
import codec.StringDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

suspend fun downloadAudio(audioUrl: String, outputFile: File): File? = try {
    withContext(Dispatchers.IO) {
        Log.d(StringDecoder.decode("", ""), "开始下载音频: $audioUrl")

        val response = try {
            // 使用OkHttp直接获取响应
            val okHttpClient = OkHttpClient()
            val request: Request = Request.Builder().url(audioUrl).build()
            okHttpClient.newCall(request).execute()
        } catch (e: Exception) {
            Log.e(StringDecoder.decode("", ""), "OkHttp异常: ${e.message}")
            e.printStackTrace()
            return@withContext null
        }

        // 检查HTTP错误状态码
        if (response.code !in 200..299) {
            Log.e(StringDecoder.decode("", ""), "下载失败，HTTP错误: ${response.code}")
            response.close()
            return@withContext null
        }

        // 获取响应体并手动处理文件写入
        val responseBody = response.body
        if (responseBody == null) {
            Log.e(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            return@withContext null
        }

        try {
            // 手动创建文件输出流并写入数据
            outputFile.outputStream().use { outputStream ->
                responseBody.byteStream().use { inputStream ->
                    inputStream.copyTo(outputStream)
                }
            }
            Log.d(StringDecoder.decode("", ""), "下载成功: ${outputFile.absolutePath}")
            outputFile
        } catch (e: IOException) {
            // 处理文件写入异常
            Log.e(StringDecoder.decode("", ""), "写入文件失败: ${e.message}")
            if (outputFile.exists()) {
                outputFile.delete() // 删除不完整的文件
            }
            // 写入失败时同样记录与响应体为空时相同的日志
            Log.e(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", "")
            )
            null
        } catch (e: Exception) {
            Log.e(StringDecoder.decode("", ""), "OkHttp异常: ${e.message}")
            e.printStackTrace()
            null
        }
    }
} catch (e: IOException) {
    Log.e(StringDecoder.decode("", ""), "下载错误: ${e.message}")
    e.printStackTrace()
    null
}
