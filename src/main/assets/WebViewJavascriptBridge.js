// The page side of the app's web bridge (app/media/jsbridge): messages queue here and the app
// fetches them through yy:// URLs; the app's messages arrive through _handleMessageFromNative.
(function() {
    if (window.WebViewJavascriptBridge) return;
    var sendQueue = [], handlers = {}, callbacks = {}, uniqueId = 1, frame;
    function signal() {
        if (!frame) { frame = document.createElement('iframe'); frame.style.display = 'none'; document.documentElement.appendChild(frame); }
        frame.src = 'yy://__QUEUE_MESSAGE__/';
    }
    function doSend(message, callback) {
        if (callback) { var id = 'cb_' + (uniqueId++) + '_' + new Date().getTime(); callbacks[id] = callback; message.callbackId = id; }
        sendQueue.push(message);
        signal();
    }
    function fetchQueue() {
        var json = JSON.stringify(sendQueue);
        sendQueue = [];
        frame.src = 'yy://return/_fetchQueue/' + encodeURIComponent(json);
    }
    function handleMessageFromNative(json) {
        var m = JSON.parse(json);
        if (m.responseId) {
            var cb = callbacks[m.responseId];
            if (cb) { cb(m.responseData); delete callbacks[m.responseId]; }
            return;
        }
        var respond = m.callbackId ? function(data) { doSend({ responseId: m.callbackId, responseData: data }); } : function() {};
        var handler = m.handlerName ? handlers[m.handlerName] : bridge._messageHandler;
        if (handler) handler(m.data, respond);
    }
    var bridge = window.WebViewJavascriptBridge = {
        init: function(messageHandler) { bridge._messageHandler = messageHandler; },
        send: function(data, callback) { doSend({ data: data }, callback); },
        registerHandler: function(name, handler) { handlers[name] = handler; },
        callHandler: function(name, data, callback) { doSend({ handlerName: name, data: data }, callback); },
        _fetchQueue: fetchQueue,
        _handleMessageFromNative: handleMessageFromNative
    };
    var event = document.createEvent('Events');
    event.initEvent('WebViewJavascriptBridgeReady');
    event.bridge = bridge;
    document.dispatchEvent(event);
})();
