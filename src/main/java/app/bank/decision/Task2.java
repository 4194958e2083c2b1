package app.bank.decision;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
@Getter
public abstract class Task2 {
    protected final String name;

    public abstract boolean execute(FurnaceController ctx);
}
