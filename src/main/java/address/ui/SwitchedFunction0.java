package address.ui;

public final class SwitchedFunction0 implements kotlin.jvm.functions.Function0 {
    public final int id;
    public final kotlin.jvm.functions.Function0 action;

    public SwitchedFunction0(kotlin.jvm.functions.Function0 function0, int i) {
        this.id = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        // The id chosen at construction decides which target wraps the action. Any id above 4 acts
        // like 4: it runs the action and returns kotlin.Unit.
        switch (this.id) {
            case 0:
                return CountryItemKt.invokeAction(this.action);
            case 1:
                return CountryPickerSheetContent.dismiss(this.action);
            case 2:
                return ReviewUseCases.run(this.action);
            case 3:
                return ClickableInputField.invokeClick(this.action);
            case 4:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
