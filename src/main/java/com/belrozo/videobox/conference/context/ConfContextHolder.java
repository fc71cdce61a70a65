/*
 * Routes UI commands, user status, user events and inner messages through node trees. Roots are
 * created lazily, one per session type. On first request each screen gets one Relay per session
 * type, which owns child nodes chained under those roots. The first screen to appear starts the
 * user caches, and releasing the last screen stops them. Cache flushes go to every root handler,
 * dispatch reaches only root handlers subscribed for the command's type, and postInnerMsg walks
 * one screen's relays.
 */
package com.belrozo.videobox.conference.context;

import com.belrozo.videobox.conference.context.cache.UserCmdCachePolicy;
import com.belrozo.videobox.conference.context.cache.UserEventCachePolicy;
import com.belrozo.videobox.conference.context.cache.UserEventInfo;
import com.belrozo.videobox.conference.model.handler.InnerMsgHandler;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.message.ConfInnerMsg;
import com.belrozo.videobox.conference.model.message.ConfNativeMsg;
import com.belrozo.videobox.conference.model.message.ConfUICmd;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.model.node.ActivityNode;
import com.belrozo.videobox.conference.model.node.InnerMsgNode;
import com.belrozo.videobox.conference.model.node.NodeProvider;
import com.belrozo.videobox.conference.model.node.UIEventsNode;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.function.Predicate;

import us.zoom.androidlib.app.ZMActivity;
import us.zoom.androidlib.util.ZMLog;

/**
 * Holds a root node pair per UI session type and, per screen, child nodes under them. A child's
 * own handler relays what reaches it to the handlers subscribed on that child. Native messages go
 * out as the UI command of the same name. User status and user events of the cached kinds are
 * batched while a screen is open; the rest go out one by one to every subscribed handler.
 */
public final class ConfContextHolder implements NodeProvider {
    public static final String TAG = "ZmConfContextHolder";
    private static final ConfContextHolder INSTANCE = new ConfContextHolder();

    /**
     * Roots are created on first request and never removed.
     */
    private final HashMap<ZmUISessionType, UIEventsNode> uiRoots = new HashMap<>();
    private final HashMap<ZmUISessionType, InnerMsgNode> innerRoots = new HashMap<>();
    /**
     * The key set of this map decides when the caches start and stop.
     */
    private final HashMap<ZMActivity, HashMap<ZmUISessionType, Relay>> screens = new HashMap<>();
    private final HashMap<ZMActivity, ActivityNode> activityNodes = new HashMap<>();
    /**
     * Both caches are null until the first screen appears; while they are null, dispatchUserStatus
     * and dispatchUserEvent deliver at once.
     */
    private UserCmdCachePolicy userCmdCache;
    private UserEventCachePolicy userEventCache;

    public static ConfContextHolder getInstance() {
        return INSTANCE;
    }

    /** Forwards to the handlers subscribed on one screen's child nodes. */
    private static final class Relay implements UICommandHandler, InnerMsgHandler {
        UIEventsNode uiNode;
        InnerMsgNode innerNode;

        @Override
        public <T> boolean handleUICommand(ConfUICmd<T> cmd) {
            // Calls only the handlers subscribed for this command's type.
            return each(uiNode.getHandlers(cmd.getType()), h -> h.handleUICommand(cmd));
        }

        @Override
        public boolean onUserEvents(boolean overflow, int type, List<UserEventInfo> events) {
            // User events and status are not subscribed by type, so every handler on the child,
            // under any type, receives them once.
            return each(allOf(uiNode), h -> h.onUserEvents(overflow, type, events));
        }

        @Override
        public boolean onUserStatusChanged(int cmd, long userId, int arg) {
            return each(allOf(uiNode), h -> h.onUserStatusChanged(cmd, userId, arg));
        }

        @Override
        public boolean onUsersStatusChanged(boolean overflow, int cmd, List<Long> userIds) {
            return each(allOf(uiNode), h -> h.onUsersStatusChanged(overflow, cmd, userIds));
        }

        @Override
        public <T> boolean handleInnerMsg(ConfInnerMsg<T> msg) {
            // A null set means no handler is subscribed for this type, and the result is false.
            HashSet<InnerMsgHandler> handlers = innerNode.getHandlers(msg.getType());
            boolean handled = false;
            if (handlers != null) {
                for (InnerMsgHandler handler : handlers) {
                    handled |= handler.handleInnerMsg(msg);
                }
            }
            return handled;
        }
    }

    /**
     * Calls every handler even after one returns true, because |= does not short-circuit, and
     * reports whether any returned true; a null collection gives false.
     */
    private static <H> boolean each(Collection<H> handlers, Predicate<H> call) {
        boolean handled = false;
        if (handlers != null) {
            for (H handler : handlers) {
                handled |= call.test(handler);
            }
        }
        return handled;
    }

    /**
     * The merged set drops duplicates, so a handler subscribed under several types is called once;
     * the order follows handlersByType's iteration.
     */
    private static LinkedHashSet<UICommandHandler> allOf(UIEventsNode node) {
        LinkedHashSet<UICommandHandler> all = new LinkedHashSet<>();
        for (HashSet<UICommandHandler> handlers : node.handlersByType.values()) {
            all.addAll(handlers);
        }
        return all;
    }

    private LinkedHashSet<UICommandHandler> allRootHandlers() {
        LinkedHashSet<UICommandHandler> all = new LinkedHashSet<>();
        for (UIEventsNode root : uiRoots.values()) {
            all.addAll(allOf(root));
        }
        return all;
    }

    private Relay relay(ZMActivity activity, ZmUISessionType type) {
        HashMap<ZmUISessionType, Relay> relays = screens.get(activity);
        if (relays == null) {
            // screens is empty both at start and after the last release, so the caches restart
            // whenever a first screen appears.
            if (screens.isEmpty()) {
                startCaches();
            }
            relays = new HashMap<>();
            screens.put(activity, relays);
        }
        Relay relay = relays.get(type);
        if (relay == null) {
            relay = new Relay();
            // The child nodes hang under this type's roots and carry the relay as their handler;
            // the relay is built once per screen and type, then reused.
            relay.uiNode = new UIEventsNode(getUIEventsNode(type), relay);
            relay.innerNode = new InnerMsgNode(getInnerMsgNode(type), relay);
            relays.put(type, relay);
        }
        return relay;
    }

    @Override
    public UIEventsNode getUIEventsNode(ZMActivity activity, ZmUISessionType type) {
        return relay(activity, type).uiNode;
    }

    @Override
    public InnerMsgNode getInnerMsgNode(ZMActivity activity, ZmUISessionType type) {
        return relay(activity, type).innerNode;
    }

    @Override
    public ActivityNode getActivityNode(ZMActivity activity) {
        // Created on first request and removed in releaseNodes.
        ActivityNode node = activityNodes.get(activity);
        if (node == null) {
            node = new ActivityNode();
            activityNodes.put(activity, node);
        }
        return node;
    }

    public UIEventsNode getUIEventsNode(ZmUISessionType type) {
        UIEventsNode root = uiRoots.get(type);
        if (root == null) {
            root = new UIEventsNode(null, null);
            uiRoots.put(type, root);
        }
        return root;
    }

    public InnerMsgNode getInnerMsgNode(ZmUISessionType type) {
        InnerMsgNode root = innerRoots.get(type);
        if (root == null) {
            root = new InnerMsgNode(null, null);
            innerRoots.put(type, root);
        }
        return root;
    }

    /** Unsubscribes a closed screen's nodes; batching stops with the last screen. */
    public void releaseNodes(ZMActivity activity) {
        activityNodes.remove(activity);
        HashMap<ZmUISessionType, Relay> relays = screens.remove(activity);
        if (relays != null) {
            for (Relay relay : relays.values()) {
                relay.uiNode.clear();
                relay.innerNode.clear();
            }
        }
        // A non-null userCmdCache means both caches exist, because startCaches creates them
        // together.
        if (screens.isEmpty() && userCmdCache != null) {
            userCmdCache.stop();
            userEventCache.stop();
        }
    }

    private void startCaches() {
        // The caches are created once; later calls only restart them.
        if (userCmdCache == null) {
            userCmdCache = new UserCmdCachePolicy();
            userEventCache = new UserEventCachePolicy();
        }
        // Batched flushes go to every root handler, not to one screen.
        userCmdCache.start((overflow, cmd, userIds) ->
                each(allRootHandlers(), h -> h.onUsersStatusChanged(overflow, cmd, userIds)));
        userEventCache.start((overflow, type, events) ->
                each(allRootHandlers(), h -> h.onUserEvents(overflow, type, events)));
    }

    public <T> boolean dispatch(ConfNativeMsg<T> msg) {
        // The native type's enum name must match a ZmConfUICmdType constant, or valueOf throws
        // IllegalArgumentException; the data is passed on unchanged.
        return dispatch(new ConfUICmd<>(ZmConfUICmdType.valueOf(msg.getType().name()), msg.getData()));
    }

    public <T> boolean dispatch(ConfUICmd<T> cmd) {
        ZMLog.d(TAG, "dispatch %s", cmd);
        boolean handled = false;
        // Tries every root and returns true if any handler in any root returned true.
        for (UIEventsNode root : uiRoots.values()) {
            handled |= each(root.getHandlers(cmd.getType()), h -> h.handleUICommand(cmd));
        }
        return handled;
    }

    public void dispatchUserStatus(int cmd, long userId, int arg) {
        // When cacheUserStatus returns true, the status arrives later in a batch through
        // onUsersStatusChanged; otherwise each root handler gets it now.
        if (userCmdCache != null && userCmdCache.cacheUserStatus(cmd, userId)) {
            return;
        }
        each(allRootHandlers(), h -> h.onUserStatusChanged(cmd, userId, arg));
    }

    public void dispatchUserEvent(int type, long userId, long uuid, int flag) {
        if (userEventCache != null && userEventCache.cacheUserEvent(type, userId, uuid, flag)) {
            return;
        }
        // A single event is wrapped in an immutable one-element list, with overflow false, so it
        // takes the same shape as a batched call.
        List<UserEventInfo> events = Collections.singletonList(new UserEventInfo(userId, uuid, flag));
        each(allRootHandlers(), h -> h.onUserEvents(false, type, events));
    }

    /** Delivers an inner message to the handlers subscribed on that screen's nodes. */
    public <T> boolean postInnerMsg(ZMActivity activity, ConfInnerMsg<T> msg) {
        // An unknown screen gives false; otherwise every relay of the screen gets the message.
        HashMap<ZmUISessionType, Relay> relays = screens.get(activity);
        return relays != null && each(relays.values(), relay -> relay.handleInnerMsg(msg));
    }
}
