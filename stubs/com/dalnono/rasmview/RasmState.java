// Stand-in for the rasmview drawing library, which no registry serves: the undo and redo history
// of a drawing.
package com.dalnono.rasmview;

import java.util.ArrayList;
import java.util.List;

public class RasmState {
    public interface OnStateChangedListener {
        void onStateChanged();
    }

    private final RasmContext context;
    private final List<OnStateChangedListener> listeners = new ArrayList<>();

    RasmState(RasmContext context) {
        this.context = context;
    }

    public void undo() {
        context.undo();
    }

    public void redo() {
        context.redo();
    }

    public boolean canCallUndo() {
        return context.canUndo();
    }

    public boolean canCallRedo() {
        return context.canRedo();
    }

    public void addOnStateChangedListener(OnStateChangedListener listener) {
        listeners.add(listener);
    }

    void changed() {
        for (OnStateChangedListener listener : listeners) {
            listener.onStateChanged();
        }
    }
}
