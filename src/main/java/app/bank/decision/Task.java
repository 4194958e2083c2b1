package app.bank.decision;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
@Getter
public abstract class Task {
    protected final String name;

    public abstract boolean execute(TaskContext ctx);
}
