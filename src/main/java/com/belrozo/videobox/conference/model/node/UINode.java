/*
 * Subscribes a UICommandHandler to UI command types, one type or a set per call. Removal takes the
 * same handler and type arguments, so a handler can drop some types and keep others.
 */
package com.belrozo.videobox.conference.model.node;

import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.Set;

public interface UINode {
    void addUICommand(UICommandHandler handler, ZmConfUICmdType type);

    void addUICommands(UICommandHandler handler, Set<ZmConfUICmdType> types);

    void removeUICommand(UICommandHandler handler, ZmConfUICmdType type);

    void removeUICommands(UICommandHandler handler, Set<ZmConfUICmdType> types);
}
