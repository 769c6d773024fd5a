package app.channel

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.config2.AppConfig

/**
 * 是否已获得录制音频权限的属性
 *
 * 该属性封装了对录制音频权限的检查逻辑，通过调用checkRecordAudioPermission函数来判断当前应用是否拥有录制音频的权限
 *
 * @return Boolean 返回一个布尔值，表示是否已获得录制音频的权限
 */
val hasRecordAudioPermission: Boolean get() = checkRecordAudioPermission()

/**
 * 检查是否具有录制音频的权限
 *
 * 该函数通过检查当前应用是否已被授予录制音频的权限来决定返回值
 * 录制音频权限是Android系统中的一个敏感权限，用于允许应用捕获和处理音频输入
 *
 * @return Boolean 返回一个布尔值，表示当前应用是否具有录制音频的权限
 */
fun checkRecordAudioPermission(): Boolean = ContextCompat.checkSelfPermission(
  AppConfig.getContext(), Manifest.permission.RECORD_AUDIO
) == PackageManager.PERMISSION_GRANTED
