// Stand-in for Rong IM's MessageContent (io.rong.imlib.model), not the real SDK: the body of a
// message; TextMessage, HQVoiceMessage and the app's own kinds extend it.
package io.rong.imlib.model;

public abstract class MessageContent {
}
