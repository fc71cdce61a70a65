/*
 * Subscribes an InnerMsgHandler to inner message types, one type or a set per call. Removal takes
 * the same handler and type arguments, so a handler can drop some types and keep others.
 */
package com.belrozo.videobox.conference.model.node;

import com.belrozo.videobox.conference.model.handler.InnerMsgHandler;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;

import java.util.Set;

public interface ConfNode {
    void addInnerMsgType(InnerMsgHandler handler, ZmConfInnerMsgType type);

    void addInnerMsgTypes(InnerMsgHandler handler, Set<ZmConfInnerMsgType> types);

    void removeInnerMsgType(InnerMsgHandler handler, ZmConfInnerMsgType type);

    void removeInnerMsgTypes(InnerMsgHandler handler, Set<ZmConfInnerMsgType> types);
}
