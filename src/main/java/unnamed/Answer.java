package unnamed;

/**
 * What the Check button records for one question: the question, its right answer, the option
 * that was picked and whether that was right (1) or not (0).
 */
public class Answer {
    private String question;
    private String correctAnswer;
    private String selectedAnswer;
    private int correct;

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public void setSelectedAnswer(String selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }

    public void setCorrect(int correct) {
        this.correct = correct;
    }
}
