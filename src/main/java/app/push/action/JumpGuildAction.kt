/*
 * Holds one guild id string, built by the mapper for TYPE_GUILD pushes.
 */
package app.push.action

data class JumpGuildAction(val guildId: String) : PushAction()
