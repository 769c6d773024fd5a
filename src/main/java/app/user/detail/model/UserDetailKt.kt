/*
 * Returns the age from the user's birthday as text, or "18" when the user info, birthday or age is
 * null.
 */
package app.user.detail.model

import app.text.getAge

fun UserDetailEntity.getAge(): String = userInfo?.birthday?.getAge()?.toString() ?: "18"
