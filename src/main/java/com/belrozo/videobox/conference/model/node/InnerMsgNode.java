/*
 * Maintains per-type handler sets in a tree of nodes, where each node also appears as a handler in
 * its parent's sets. Registration walks upward adding entries, so the parent is told about every
 * type a child needs. Removal walks upward only while a type's set becomes empty, so a parent
 * keeps a child's handler as long as anything at that child still wants the type. Every add,
 * remove and clear throws IllegalThreadStateException unless called on the main thread. Lookups
 * hand out copies, so dispatch can run while the sets change.
 */
package com.belrozo.videobox.conference.model.node;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.handler.InnerMsgHandler;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import us.zoom.androidlib.util.ZMLog;
import us.zoom.androidlib.utils.ZmAppUtils;
import us.zoom.androidlib.utils.ZmCollectionsUtils;

/**
 * Keeps inner message handlers per type; this node's own handler is registered
 * with the parent node for the same types, up the chain of parents.
 */
public final class InnerMsgNode implements ConfNode {

    public static final String TAG = "ZmConfInnerMsgNode";

    /**
     * Null at the root. A null parent ends every upward walk at this node.
     */
    public InnerMsgNode parent;

    /**
     * This node's own handler, as seen by the parent. When it is null, registrations stay local
     * and the parent is never told.
     */
    public InnerMsgHandler handler;

    /**
     * The remove methods delete a type as soon as its set empties, so a remaining empty set can
     * only come from outside code.
     */
    public HashMap<ZmConfInnerMsgType, HashSet<InnerMsgHandler>> handlersByType = new HashMap<>();

    public InnerMsgNode(@Nullable InnerMsgNode parent, @Nullable InnerMsgHandler handler) {
        this.parent = parent;
        this.handler = handler;
    }

    @Nullable
    public HashSet<InnerMsgHandler> getHandlers(ZmConfInnerMsgType type) {
        // The copy lets the caller dispatch while handlers register or unregister, without a
        // ConcurrentModificationException. Null stands for both a missing entry and an empty set.
        final HashSet<InnerMsgHandler> handlers = this.handlersByType.get(type);
        if (handlers == null || handlers.isEmpty()) {
            return null;
        }
        ZMLog.i(TAG, "getConfInnerEventHandlers, type=%s handlers size=%d", type.name(), handlers.size());
        return new HashSet<>(handlers);
    }

    public void clear() {
        ZMLog.i(TAG, "clearConfInnerMsgTypes, handler");
        // The thread check runs before any change, so a call off the main thread leaves this node
        // and its parent untouched.
        if (!ZmAppUtils.isMainThread()) {
            throw new IllegalThreadStateException("clearConfInnerMsgTypes is not called from main thread");
        }
        // Must run before the local clear. keySet() is a live view, so clearing first would pass
        // the parent an empty set and leave this node's handler registered above.
        if (parent != null && handler != null && !handlersByType.isEmpty()) {
            parent.removeInnerMsgTypes(handler, handlersByType.keySet());
        }
        handlersByType.clear();
    }

    @Override
    public void addInnerMsgType(@NonNull InnerMsgHandler handler, @NonNull ZmConfInnerMsgType type) {
        // Example: root A; B under A with handler hB; C under B with handler hC.
        // C.addInnerMsgType(h, T) adds h to C's T set, then hC to B's T set, then hB to A's T set,
        // and stops because A has no parent.
        InnerMsgNode currentNode = this;
        InnerMsgHandler currentHandler = handler;
        while (true) {
            ZMLog.i(TAG, "addConfInnerMsgType, handler=" + currentHandler);
            // Checked at every level, but only the first pass can fail. A failure therefore leaves
            // no partial registration.
            if (!ZmAppUtils.isMainThread()) {
                throw new IllegalThreadStateException("addConfInnerMsgType is not called from main thread");
            }
            HashSet<InnerMsgHandler> handlers = currentNode.handlersByType.get(type);
            if (handlers == null) {
                handlers = new HashSet<>();
                currentNode.handlersByType.put(type, handlers);
            }
            // A repeated add changes nothing in the HashSet, yet the walk still continues upward,
            // re-adding entries with no effect.
            handlers.add(currentHandler);
            if (currentNode.parent == null) {
                break;
            }
            InnerMsgHandler nextHandler = currentNode.handler;
            if (nextHandler == null) {
                break;
            }
            currentNode = currentNode.parent;
            currentHandler = nextHandler;
        }
    }

    @Override
    public void addInnerMsgTypes(@NonNull InnerMsgHandler handler, @NonNull Set<ZmConfInnerMsgType> types) {
        InnerMsgNode currentNode = this;
        InnerMsgHandler currentHandler = handler;
        while (true) {
            ZMLog.i(TAG, "addConfInnerMsgTypes, handler=" + currentHandler);
            if (!ZmAppUtils.isMainThread()) {
                throw new IllegalThreadStateException("addConfInnerMsgTypes is not called from main thread");
            }
            if (ZmCollectionsUtils.isCollectionEmpty(types)) {
                break;
            }
            for (ZmConfInnerMsgType type : types) {
                HashSet<InnerMsgHandler> handlers = currentNode.handlersByType.get(type);
                if (handlers == null) {
                    handlers = new HashSet<>();
                    currentNode.handlersByType.put(type, handlers);
                }
                handlers.add(currentHandler);
            }
            if (currentNode.parent == null) {
                break;
            }
            InnerMsgHandler nextHandler = currentNode.handler;
            if (nextHandler == null) {
                break;
            }
            currentNode = currentNode.parent;
            currentHandler = nextHandler;
        }
    }

    @Override
    public void removeInnerMsgType(@NonNull InnerMsgHandler handler, @NonNull ZmConfInnerMsgType type) {
        InnerMsgNode currentNode = this;
        InnerMsgHandler currentHandler = handler;
        while (true) {
            ZMLog.i(TAG, "removeConfInnerMsgType, handler=" + currentHandler);
            if (!ZmAppUtils.isMainThread()) {
                throw new IllegalThreadStateException("removeConfInnerMsgType is not called from main thread");
            }
            // Example: C's T set is {h1, h2}. Removing h1 leaves {h2} and stops, so B keeps hC.
            // Removing h2 afterwards empties the set, drops T from C, then removes hC from B's T
            // set, and so on upward.
            HashSet<InnerMsgHandler> handlers = currentNode.handlersByType.get(type);
            // The type is not registered here, so no node above is touched either.
            if (handlers == null || handlers.isEmpty()) {
                break;
            }
            handlers.remove(currentHandler);
            // Another handler at this node still wants the type, so the parent must keep this
            // node's handler.
            if (!handlers.isEmpty()) {
                break;
            }
            currentNode.handlersByType.remove(type);
            if (currentNode.parent == null) {
                break;
            }
            InnerMsgHandler nextHandler = currentNode.handler;
            if (nextHandler == null) {
                break;
            }
            currentNode = currentNode.parent;
            currentHandler = nextHandler;
        }
    }

    @Override
    public void removeInnerMsgTypes(@NonNull InnerMsgHandler handler, @NonNull Set<ZmConfInnerMsgType> types) {
        InnerMsgNode currentNode = this;
        InnerMsgHandler currentHandler = handler;
        Set<ZmConfInnerMsgType> currentTypes = types;
        while (true) {
            ZMLog.i(TAG, "removeConfInnerMsgTypes, handler=" + currentHandler);
            if (!ZmAppUtils.isMainThread()) {
                throw new IllegalThreadStateException("removeConfInnerMsgTypes is not called from main thread");
            }
            if (ZmCollectionsUtils.isCollectionEmpty(currentTypes)) {
                break;
            }
            // A fresh set per level. The caller's types set is only read, never modified.
            HashSet<ZmConfInnerMsgType> removedTypes = new HashSet<>();
            for (ZmConfInnerMsgType type : currentTypes) {
                HashSet<InnerMsgHandler> handlers = currentNode.handlersByType.get(type);
                // Types with no entry here are skipped instead of ending the walk.
                if (handlers != null && !handlers.isEmpty()) {
                    handlers.remove(currentHandler);
                    if (handlers.isEmpty()) {
                        currentNode.handlersByType.remove(type);
                        removedTypes.add(type);
                    }
                }
            }
            // Nothing emptied at this level, so the nodes above need no change.
            if (removedTypes.isEmpty()) {
                break;
            }
            if (currentNode.parent == null) {
                break;
            }
            InnerMsgHandler nextHandler = currentNode.handler;
            if (nextHandler == null) {
                break;
            }
            currentNode = currentNode.parent;
            currentHandler = nextHandler;
            currentTypes = removedTypes;
        }
    }

}
