package app.nudge6;

public interface NudgeComponent {

    /**
     * Declares nothing; NudgeComponents.NudgeComponentFactoryImpl implements it and adds create.
     */
    public interface NudgeComponentFactory {
    }
}
