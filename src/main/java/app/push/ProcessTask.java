/*
 * Runs on its own thread as a Runnable and turns one received Intent into push messages, sending
 * each to the processors registered on the ServiceHost singleton. MessageParser builds the message
 * list from the context and intent. Every non-null message goes to every non-null processor, in
 * array order, along with the callback given at construction.
 */
package app.push;

import android.content.Context;
import android.content.Intent;

import app.push.parser.MessageParser;
import app.push.processor.Processor;
import app.pushbase.callback.Callback;
import app.pushbase.message.Message2;

import java.util.List;

public final class ProcessTask implements Runnable {
    public final Context context;
    public final Intent intent;
    public final Callback callback;

    public ProcessTask(Context context, Intent intent, Callback cb) {
        super();

        this.context = context;
        this.intent = intent;
        this.callback = cb;
    }

    @Override
    public void run() {
        // A null list means there is nothing to dispatch, so the task ends without touching any
        // processor.
        List<Message2> messages = MessageParser.parse(context, intent);
        if (messages == null) {
            return;
        }

        for (Message2 msg : messages) {
            if (msg == null) {
                continue;
            }

            // The processor array is read again for each message, so each message is handled by
            // whatever processors the host holds at that moment.
            ServiceHost host = ServiceHost.getInstance();
            Processor[] processors = host.getProcessors();
            for (Processor processor : processors) {
                if (processor != null)  {
                    processor.process(context, msg, this.callback);
                }
            }
        }
    }
}
