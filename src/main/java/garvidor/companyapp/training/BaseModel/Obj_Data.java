package garvidor.companyapp.training.BaseModel;

/**
 * One item of the learning list; Gson fills title from the JSON key of the same name.
 */
public class Obj_Data {
    private String title;

    public String getTitle() {
        return title;
    }
}
