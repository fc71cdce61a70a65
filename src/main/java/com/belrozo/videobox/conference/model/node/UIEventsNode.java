/*
 * Maintains per-type UI command handler sets in a tree of nodes, with each node registered in its
 * parent through its own handler. An add places the caller's handler at this node, then keeps
 * climbing, adding each node's handler one level up until a node has no parent or no handler. A
 * remove climbs only while a type's set empties, so an ancestor drops a child's handler once
 * nothing below it wants that type. All mutators must run on the main thread, and getHandlers
 * returns copies for dispatch.
 */
package com.belrozo.videobox.conference.model.node;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.utils.ZmAppUtils;
import us.zoom.androidlib.utils.ZmCollectionsUtils;

/**
 * Keeps UI command handlers per type; this node's own handler is registered
 * with the parent node for the same types, up the chain of parents.
 */
public final class UIEventsNode implements UINode {

    public static final String TAG = "ZmConfUIEventsNode";

    /**
     * Null at the root, where every upward walk stops.
     */
    public UIEventsNode parent;

    /**
     * The handler this node is known by in its parent. When it is null, nothing registered here is
     * passed upward.
     */
    public UICommandHandler handler;

    /**
     * The remove methods delete a type once its set empties, which keeps hasHandlers accurate.
     */
    public HashMap<ZmConfUICmdType, HashSet<UICommandHandler>> handlersByType = new HashMap<>();

    public UIEventsNode(@Nullable UIEventsNode parent, @Nullable UICommandHandler handler) {
        this.parent = parent;
        this.handler = handler;
    }

    @Nullable
    public HashSet<UICommandHandler> getHandlers(ZmConfUICmdType type) {
        // Null covers both a missing entry and an empty set. Otherwise a copy is returned, so
        // handlers can unregister during dispatch without breaking the caller's iteration.
        final HashSet<UICommandHandler> handlers = this.handlersByType.get(type);
        if (handlers == null || handlers.isEmpty()) {
            return null;
        }
        ZMLog.i(TAG, "getConfUIExternalEventHandlers, type=%s handlers size=%d", type.name(), handlers.size());
        return new HashSet<>(handlers);
    }

    public void clear() {
        ZMLog.i(TAG, "clearConfUICommands, session=");
        // Thrown before any change, so an off-thread call leaves both this node and the parent as
        // they were.
        if (!ZmAppUtils.isMainThread()) {
            throw new IllegalThreadStateException("clearConfUICommands is not called from main thread");
        }
        // Order matters: keySet() is a live view of the map. Clearing first would pass an empty
        // set upward and leave this node's handler in the parent.
        if (parent != null && handler != null && !handlersByType.isEmpty()) {
            // Each type emptied in the parent is then removed from the grandparent in turn, as
            // removeUICommands does.
            parent.removeUICommands(handler, handlersByType.keySet());
        }
        handlersByType.clear();
    }

    @Override
    public void addUICommand(@NonNull UICommandHandler handler, @NonNull ZmConfUICmdType type) {
        // Example: root A; B under A with handler hB; C under B with handler hC. C.addUICommand(h,
        // T) adds h to C[T], then hC to B[T], then hB to A[T], and ends at A because A has no
        // parent.
        UIEventsNode currentNode = this;
        UICommandHandler currentHandler = handler;
        while (true) {
            ZMLog.i(TAG, "addConfUICommand, session=" + currentHandler);
            // Only the first pass can throw, since the thread never changes inside the loop. A
            // failure adds nothing.
            if (!ZmAppUtils.isMainThread()) {
                throw new IllegalThreadStateException("addConfUICommand is not called from main thread");
            }
            HashSet<UICommandHandler> handlers = currentNode.handlersByType.get(type);
            if (handlers == null) {
                handlers = new HashSet<>();
                currentNode.handlersByType.put(type, handlers);
            }
            // A repeated registration changes nothing in the set, but the walk still climbs to the
            // root.
            handlers.add(currentHandler);
            if (currentNode.parent == null) {
                break;
            }
            UICommandHandler nextHandler = currentNode.handler;
            if (nextHandler == null) {
                break;
            }
            currentNode = currentNode.parent;
            currentHandler = nextHandler;
        }
    }

    @Override
    public void addUICommands(@NonNull UICommandHandler handler, @NonNull Set<ZmConfUICmdType> types) {
        UIEventsNode currentNode = this;
        UICommandHandler currentHandler = handler;
        while (true) {
            ZMLog.i(TAG, "addConfUICommands, session=" + currentHandler);
            if (!ZmAppUtils.isMainThread()) {
                throw new IllegalThreadStateException("addConfUICommands is not called from main thread");
            }
            if (ZmCollectionsUtils.isCollectionEmpty(types)) {
                break;
            }
            for (ZmConfUICmdType type : types) {
                HashSet<UICommandHandler> handlers = currentNode.handlersByType.get(type);
                if (handlers == null) {
                    handlers = new HashSet<>();
                    currentNode.handlersByType.put(type, handlers);
                }
                handlers.add(currentHandler);
            }
            if (currentNode.parent == null) {
                break;
            }
            UICommandHandler nextHandler = currentNode.handler;
            if (nextHandler == null) {
                break;
            }
            currentNode = currentNode.parent;
            currentHandler = nextHandler;
        }
    }

    @Override
    public void removeUICommand(@NonNull UICommandHandler handler, @NonNull ZmConfUICmdType type) {
        UIEventsNode currentNode = this;
        UICommandHandler currentHandler = handler;
        while (true) {
            ZMLog.i(TAG, "removeConfUICommand, session=" + currentHandler);
            if (!ZmAppUtils.isMainThread()) {
                throw new IllegalThreadStateException("removeConfUICommand is not called from main thread");
            }
            // Example: C[T] is {h1, h2}. Removing h1 leaves {h2} and stops, so B still holds hC.
            // Removing h2 then empties C[T], drops T, and removes hC from B[T].
            HashSet<UICommandHandler> handlers = currentNode.handlersByType.get(type);
            // The type is absent here, so nothing above changes.
            if (handlers == null || handlers.isEmpty()) {
                break;
            }
            handlers.remove(currentHandler);
            // Another handler at this node still needs the type, so the parent keeps this node's
            // handler.
            if (!handlers.isEmpty()) {
                break;
            }
            currentNode.handlersByType.remove(type);
            if (currentNode.parent == null) {
                break;
            }
            UICommandHandler nextHandler = currentNode.handler;
            if (nextHandler == null) {
                break;
            }
            currentNode = currentNode.parent;
            currentHandler = nextHandler;
        }
    }

    @Override
    public void removeUICommands(@NonNull UICommandHandler handler, @NonNull Set<ZmConfUICmdType> types) {
        UIEventsNode currentNode = this;
        UICommandHandler currentHandler = handler;
        Set<ZmConfUICmdType> currentTypes = types;
        while (true) {
            ZMLog.i(TAG, "removeConfUICommands, session=" + currentHandler);
            if (!ZmAppUtils.isMainThread()) {
                throw new IllegalThreadStateException("removeConfUICommands is not called from main thread");
            }
            if (ZmCollectionsUtils.isCollectionEmpty(currentTypes)) {
                break;
            }
            // Built fresh at each level. The caller's set is only iterated.
            HashSet<ZmConfUICmdType> removedTypes = new HashSet<>();
            for (ZmConfUICmdType type : currentTypes) {
                HashSet<UICommandHandler> handlers = currentNode.handlersByType.get(type);
                // Absent types are skipped without ending the walk.
                if (handlers != null && !handlers.isEmpty()) {
                    handlers.remove(currentHandler);
                    if (handlers.isEmpty()) {
                        currentNode.handlersByType.remove(type);
                        removedTypes.add(type);
                    }
                }
            }
            // Nothing emptied, so no ancestor needs updating.
            if (removedTypes.isEmpty()) {
                break;
            }
            if (currentNode.parent == null) {
                break;
            }
            UICommandHandler nextHandler = currentNode.handler;
            if (nextHandler == null) {
                break;
            }
            currentNode = currentNode.parent;
            currentHandler = nextHandler;
            currentTypes = removedTypes;
        }
    }

    /**
     * Because emptied types are removed, a non-empty map means some type has at least one handler
     * at this node.
     */
    public boolean hasHandlers() {
        return !handlersByType.isEmpty();
    }
}
